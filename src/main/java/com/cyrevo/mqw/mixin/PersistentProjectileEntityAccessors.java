/*
 * Lets code outside class_1665 overwrite that class's stack field by casting to this interface and
 * calling setStack.
 */
package com.cyrevo.mqw.mixin;

import net.minecraft.class_1665;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessors {
    @Accessor
    void setStack(class_1799 stack);
}
