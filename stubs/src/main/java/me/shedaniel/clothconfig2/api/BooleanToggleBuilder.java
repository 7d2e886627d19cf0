package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

import java.util.function.Consumer;

// Stand-in for Cloth Config's boolean toggle builder, and the entry it builds.
public class BooleanToggleBuilder {
    final class_2561 label;
    boolean value;
    boolean defaultValue;
    class_2561 tooltip;
    Consumer<Boolean> saveConsumer;

    BooleanToggleBuilder(class_2561 label, boolean value) {
        this.label = label;
        this.value = value;
    }

    public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public BooleanToggleBuilder setTooltip(class_2561 tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    /**
     * Returns this builder as the entry; Cloth Config's build creates a separate BooleanListEntry.
     */
    public BooleanToggleBuilder build() {
        return this;
    }
}
