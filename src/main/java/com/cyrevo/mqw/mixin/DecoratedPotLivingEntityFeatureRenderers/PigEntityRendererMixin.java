/*
 * Adds a decorated-pot feature layer to the pig renderer when it is constructed. It also supplies
 * four methods that take broad entity types, cast them to class_1308 and delegate to the parent's
 * methods.
 */
package com.cyrevo.mqw.mixin.DecoratedPotLivingEntityFeatureRenderers;

import com.cyrevo.mqw.client.renderer.DecoratedPotLivingEntityFeatureRenderer;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1452;
import net.minecraft.class_5617;
import net.minecraft.class_587;
import net.minecraft.class_927;
import net.minecraft.class_932;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_932.class)
public abstract class PigEntityRendererMixin extends class_927<class_1452,class_587<class_1452>> {
    public PigEntityRendererMixin(class_5617.class_5618 context, class_587<class_1452> entityModel, float shadowRadius) {
        super(context, entityModel, shadowRadius);
    }

    @Inject(method = "<init>", at= @At("RETURN"))
    private void onInit(class_5617.class_5618 context, CallbackInfo ci){
        // Injected at RETURN so the renderer is fully built before the layer that references it is
        // added.
        this.method_4046(new DecoratedPotLivingEntityFeatureRenderer<>(this, context.method_32168()));
    }

    /**
     * method_55832 and method_55831 both delegate to method_55833; each cast throws
     * ClassCastException if the entity passed is not a class_1308.
     */
    protected float method_55832(class_1309 entity) {
        return super.method_55833((class_1308) entity);
    }

    /**
     * method_4055 and method_3921 both delegate to method_4071 under the same cast precondition.
     */
    protected boolean method_4055(class_1309 entity) {
        return super.method_4071((class_1308) entity);
    }

    protected float method_55831(class_1297 entity) {
        return super.method_55833((class_1308) entity);
    }

    protected boolean method_3921(class_1297 entity) {
        return super.method_4071((class_1308) entity);
    }
}
