package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

// Stand-in for Cloth Config's entry builder.
public class ConfigEntryBuilder {
    public BooleanToggleBuilder startBooleanToggle(class_2561 label, boolean value) {
        return new BooleanToggleBuilder(label, value);
    }
}
