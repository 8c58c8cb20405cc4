// Host stand-in: Fabric API's key bindings, found by key code.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final Map<Integer, class_304> BY_CODE = new HashMap<>();

    public static class_304 registerKeyBinding(class_304 binding) {
        BY_CODE.put(binding.code, binding);
        return binding;
    }
}
