// Stand-in for Mod Menu's mods screen: lists the loaded mods; a mod's options screen opens from it.
package com.terraformersmc.modmenu.gui;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_7842;

public class ModsScreen extends class_437 {
    public ModsScreen() {
        super(class_2561.method_43470("Mods"));
    }

    @Override
    protected void method_25426() {
        for (String id : FabricLoader.getInstance().getModIds()) {
            method_37063(new class_7842(class_2561.method_43470(id), field_22793));
        }
    }
}
