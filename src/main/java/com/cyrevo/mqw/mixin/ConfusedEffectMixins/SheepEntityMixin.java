/*
 * Lets a sheep turn the tables on a player under the confused effect who uses shears on it:
 * instead of wool, the player loses a worn armor piece. The interaction hook exits at once for
 * unaffected players, leaving vanilla handling. For affected players every path sets the result,
 * so the sheep's own interaction body never runs for them.
 */
package com.cyrevo.mqw.mixin.ConfusedEffectMixins;

import com.cyrevo.mqw.effect.ModStatusEffects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1472;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5147;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1472.class)
public abstract class SheepEntityMixin extends class_1429 implements class_5147 {

    protected SheepEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void interactMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        //判断是否有混乱
        if (!player.method_6059(ModStatusEffects.INSTANCE.getCONFUSED())) return;
        //判断是否是剪刀
        class_1799 itemStack = player.method_5998(hand);
        if (itemStack.method_31574(class_1802.field_8868)) {
            // Anything happens only on the server and only when method_27072 allows shearing;
            // otherwise the click is answered with field_21466 and nothing is taken.
            if (!this.method_37908().field_9236 && this.method_27072()) {
                this.method_37908().method_43129(null,this, class_3417.field_14975, class_3419.field_15248,1,1);
                this.method_32875(class_5712.field_28730, player);
                itemStack.method_7970(1,player, method_56079(hand));
                // Only the first non-empty armor stack is taken per use: a worn helmet of count 1
                // is copied, the slot drops to empty, the copy is dropped by the player, and the
                // method returns.
                Iterable<class_1799> armors = player.method_5661();
                for (class_1799 armor : armors) {
                    if (!armor.method_7960()){
                        /* 复制物品 */
                        class_1799 copied = armor.method_7972();
                        /* 到出物品 */
                        armor.method_7934(1);
                        player.method_7328(copied,true);
                        cir.setReturnValue(class_1269.field_5812);
                        return;
                    }
                }
                // Reached only when every armor stack is empty; the interaction still reports
                // success.
                player.method_7324(player);
                cir.setReturnValue(class_1269.field_5812);
                return;
            }
            cir.setReturnValue(class_1269.field_21466);
            return;
        }
        // Any item other than shears goes to the parent class's interaction, bypassing the
        // sheep-specific handling for confused players.
        cir.setReturnValue(super.method_5992(player, hand));
    }

}
