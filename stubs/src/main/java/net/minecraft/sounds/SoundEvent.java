// Stand-in for Minecraft 1.20.1's SoundEvent: only its name; the stand-in plays no sound.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
