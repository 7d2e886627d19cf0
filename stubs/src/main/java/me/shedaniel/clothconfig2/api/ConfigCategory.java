package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

import java.util.*;

// Stand-in for Cloth Config's category.
public class ConfigCategory {
    final class_2561 name;
    final List<BooleanToggleBuilder> entries = new ArrayList<>();

    ConfigCategory(class_2561 name) {
        this.name = name;
    }

    /**
     * Takes only toggles; Cloth Config's takes any list entry.
     */
    public ConfigCategory addEntry(BooleanToggleBuilder entry) {
        entries.add(entry);
        return this;
    }
}
