/*
 * Lets a snow golem be loaded with items that it fires in place of its default shot. The item and
 * the amount are two separate tracked values: the stored stack is a single-item template, and the
 * count value holds how many are stored. A click with a non-empty hand adds one item. An
 * empty-hand click while method_5715 is true ejects the whole store, and method_6078 drops it as
 * well. shootAt spends one item per shot. Both values are saved to NBT under "EmbedItem" and
 * "EmbedItemCount".
 */
package com.cyrevo.mqw.mixin.SnowGolem;

import com.cyrevo.mqw.entity.ItemProjectileEntity;
import com.cyrevo.mqw.mixin.PersistentProjectileEntityAccessors;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1427;
import net.minecraft.class_1473;
import net.minecraft.class_1542;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3417;
import net.minecraft.class_5147;
import net.minecraft.class_9463;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1473.class)
public abstract class SnowGolemEntityMixin extends class_1427 implements class_5147, class_1603 {

    /**
     * The template's own count never gives the amount; ejection and death copy it and set the
     * copy's count from SNOW_GOLEM_EMBED_ITEM_COUNT.
     */
    private static final class_2940<class_1799> SNOW_GOLEM_EMBED_ITEM = class_2945.method_12791(SnowGolemEntityMixin.class, class_2943.field_13322);

    private static final class_2940<Integer> SNOW_GOLEM_EMBED_ITEM_COUNT = class_2945.method_12791(SnowGolemEntityMixin.class, class_2943.field_13327);

    protected SnowGolemEntityMixin(class_1299<? extends class_1427> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "initDataTracker", at = @At("HEAD"))
    private void initDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(SNOW_GOLEM_EMBED_ITEM, class_1799.field_8037);
        builder.method_56912(SNOW_GOLEM_EMBED_ITEM_COUNT, 0);
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        // An empty stack is not written, so "EmbedItem" is absent on reload and the tracked
        // default stays; the count is written every time.
        if (getEmbedItem() instanceof class_1799 itemStack) {
            if (!itemStack.method_7960()) {
                nbt.method_10566("EmbedItem", itemStack.method_57358(this.method_56673()));
            }
        }
        nbt.method_10569("EmbedItemCount", getEmbedItemCount());
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    private void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        if (nbt.method_10580("EmbedItem") instanceof class_2520 itemNbt) {
            // method_57360 yields an Optional, so an entry it cannot parse leaves the current item
            // in place while the count is still loaded.
            class_1799.method_57360(this.method_56673(), itemNbt).ifPresent(this::setEmbedItem);
        }
        setEmbedItemCount(nbt.method_10550("EmbedItemCount"));
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // Drops the store as one item entity: a copy whose count is the stored count, with random
        // x and z speed in [-0.1, 0.1) and 0.2 upward. Both values are then cleared so nothing
        // drops twice.
        if (getEmbedItemCount() > 0 && !getEmbedItem().method_7960()) {
            class_1799 item = getEmbedItem();
            class_1799 itemStack = item.method_7972();
            itemStack.method_7939(getEmbedItemCount());
            class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), itemStack);

            double randomValue1 = (Math.random() * 2.0D - 1.0D) * 0.1d;
            double randomValue2 = (Math.random() * 2.0D - 1.0D) * 0.1d;
            itemEntity.method_18800(randomValue1, 0.2D, randomValue2);
            this.method_37908().method_8649(itemEntity);
            setEmbedItem(class_1799.field_8037);
            setEmbedItemCount(0);
        }
    }

    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void onInteractMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 item = player.method_5998(hand);
        // Ejects the store the same way as on death, then sets field_5812 as the return value,
        // which stops the original interactMob.
        if (item.method_7960() && player.method_5715()) {
            class_1799 itemStack = getEmbedItem();
            class_1799 copiedItem = itemStack.method_7972();
            copiedItem.method_7939(getEmbedItemCount());
            setEmbedItem(class_1799.field_8037);
            setEmbedItemCount(0);

            class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), copiedItem);
            double randomValue1 = (Math.random() * 2.0D - 1.0D) * 0.1d;
            double randomValue2 = (Math.random() * 2.0D - 1.0D) * 0.1d;
            itemEntity.method_18800(randomValue1, 0.2D, randomValue2);
            this.method_37908().method_8649(itemEntity);
            // Pitch is 0.4 / (r * 0.4 + 0.8) for the method_43057 draw r; for r = 0.5 this gives
            // 0.4.
            this.method_5783(class_3417.field_15092, 1, 0.4F / (this.method_59922().method_43057() * 0.4F + 0.8F));
            cir.setReturnValue(class_1269.field_5812);
            return;
        }
        // Items of type class_1802.field_8868 skip loading and fall through to the default
        // interaction.
        if (!item.method_7960() && !item.method_31574(class_1802.field_8868)) {
            // A store holding a full stack of the item returns without a result, so the default
            // interaction runs.
            if (getEmbedItemCount() >= item.method_7914()) return;
            // An empty store takes a single-item copy as its template with count 1, and
            // method_7934(1) is called on the held stack.
            if (getEmbedItem().method_7960()) {
                class_1799 copiedItem = item.method_7972();
                copiedItem.method_7939(1);
                setEmbedItem(copiedItem);
                setEmbedItemCount(1);
                item.method_7934(1);
                this.method_5783(class_3417.field_15092, 1, 0.4F / (this.method_59922().method_43057() * 0.4F + 0.8F));
                cir.setReturnValue(class_1269.field_5812);
            } else if (class_1799.method_31577(getEmbedItem(), item)) {
                setEmbedItemCount(getEmbedItemCount() + 1);
                item.method_7934(1);
                this.method_5783(class_3417.field_15092, 1, 0.4F / (this.method_59922().method_43057() * 0.4F + 0.8F));
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }

    @Inject(method = "shootAt", at = @At("HEAD"), cancellable = true)
    private void shootAt(class_1309 target, float pullProgress, CallbackInfo ci) {
        // An empty store returns without cancelling, so the default shot proceeds.
        if (getEmbedItemCount() > 0 && !getEmbedItem().method_7960()) {

            class_1799 item = getEmbedItem();
            class_1297 projectile;
            // A class_9463 item builds its own projectile through method_58648, 0.1 below
            // method_23320, and is given the golem through method_7432; anything else becomes an
            // ItemProjectileEntity.
            if (item.method_7909() instanceof class_9463 projectileItem) {
                projectile = projectileItem.method_58648(this.method_37908(), new class_243(this.method_23317(), this.method_23320() - 0.1f, this.method_23321()), getEmbedItem(), class_2350.field_11043);
                ((class_1676) projectile).method_7432(this);
                if (projectile instanceof PersistentProjectileEntityAccessors persistentProjectileEntity) {
                    persistentProjectileEntity.setStack(item);
                }
            } else {
                projectile = new ItemProjectileEntity(this.method_37908(), this);
                ((ItemProjectileEntity) projectile).setItemStack(item);
            }
            // Aims 1.1 below the target's method_23320 and adds 0.2 of the horizontal distance to
            // the vertical part; a target 10 blocks away adds 2.0.
            double targetY = target.method_23320() - 1.1F;
            double deltaX = target.method_23317() - this.method_23317();
            double deltaY = targetY - ((class_1676) projectile).method_23318();
            double deltaZ = target.method_23321() - this.method_23321();
            double horizontalOffset = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 0.2F;
            ((class_1676) projectile).method_7485(deltaX, deltaY + horizontalOffset, deltaZ, 1.6F, 12.0F);
            this.method_5783(class_3417.field_14745, 1, 0.4F / (this.method_59922().method_43057() * 0.4F + 0.8F));
            this.method_37908().method_8649(projectile);
            // Once the count reaches 0, the template is reset to empty, so the next call falls
            // back to the default shot.
            setEmbedItemCount(getEmbedItemCount() - 1);
            if (getEmbedItemCount() <= 0) {
                setEmbedItem(class_1799.field_8037);
            }
            ci.cancel();
        }
    }

    /**
     * Every read and write of the store goes through these four accessors over the tracked data.
     */
    @Unique
    private class_1799 getEmbedItem() {
        return this.method_5841().method_12789(SNOW_GOLEM_EMBED_ITEM);
    }

    @Unique
    private void setEmbedItem(class_1799 itemStack) {
        this.method_5841().method_12778(SNOW_GOLEM_EMBED_ITEM, itemStack);
    }

    @Unique
    private int getEmbedItemCount() {
        return this.method_5841().method_12789(SNOW_GOLEM_EMBED_ITEM_COUNT);
    }

    @Unique
    private void setEmbedItemCount(int count) {
        this.method_5841().method_12778(SNOW_GOLEM_EMBED_ITEM_COUNT, count);
    }
}
