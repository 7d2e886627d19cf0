package me.shedaniel.clothconfig2.api;

import net.minecraft.*;

import java.util.*;

// Stand-in for Cloth Config's screen builder, and the screen it builds.
public class ConfigBuilder extends class_437 {
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private class_437 parent;
    private class_2561 title;
    private Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.toString(), key -> new ConfigCategory(name));
    }

    /**
     * Returns the builder itself as the screen; Cloth Config's build returns a separate screen
     * object.
     */
    public class_437 build() {
        return this;
    }

    /** Clicks an entry, or its reset button; false when there is none. */
    public boolean click(String label, boolean reset) {
        for (ConfigCategory category : categories.values()) {
            for (BooleanToggleBuilder entry : category.entries) {
                if (entry.label.toString().equals(label)) {
                    entry.value = reset ? entry.defaultValue : !entry.value;
                    return true;
                }
            }
        }
        return false;
    }

    public class_437 save() {
        categories.values().forEach(category -> category.entries.forEach(entry -> entry.saveConsumer.accept(entry.value)));
        savingRunnable.run();
        return parent;
    }

    @Override
    public String toString() {
        String text = String.valueOf(title);
        for (ConfigCategory category : categories.values()) {
            text += "\n[" + category.name + "]";
            for (BooleanToggleBuilder entry : category.entries) {
                text += "\n  " + entry.label + ": " + entry.value + " (" + entry.tooltip + ")";
            }
        }
        return text;
    }
}
