// Stand-in for Minecraft 1.20.1's ServerLevel: the server side of a level.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public void m_47205_(Entity entity) {
        this.m_7967_(entity);
    }
}
