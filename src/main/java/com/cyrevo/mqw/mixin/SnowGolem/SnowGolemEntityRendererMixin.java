/*
 * Adds a SnowGolemEntityEmbedItemRenderer through method_4046 to each class_948 renderer, passing
 * the renderer itself and context.method_32168().
 */
package com.cyrevo.mqw.mixin.SnowGolem;

import com.cyrevo.mqw.client.renderer.SnowGolemEntityEmbedItemRenderer;

import net.minecraft.class_1473;
import net.minecraft.class_5617;
import net.minecraft.class_608;
import net.minecraft.class_927;
import net.minecraft.class_948;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_948.class)
public abstract class SnowGolemEntityRendererMixin extends class_927<class_1473, class_608<class_1473>> {

    public SnowGolemEntityRendererMixin(class_5617.class_5618 context, class_608<class_1473> entityModel, float scale) {
        super(context, entityModel, scale);
    }

    /**
     * Injected at TAIL, so the addition happens after the constructor body has finished setting up
     * the renderer that is passed in.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(class_5617.class_5618 context, CallbackInfo ci) {
        this.method_4046(new SnowGolemEntityEmbedItemRenderer(this, context.method_32168()));
    }

}
