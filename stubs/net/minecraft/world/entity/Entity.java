// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {

    public final Level level;
    public final UUID uuid = UUID.randomUUID();
    public final CompoundTag persistentData = new CompoundTag();
    public double x, y, z;
    public float width = 0.6F, height = 1.8F, yRot, yHeadRot, yBodyRot;
    public boolean dead;
    public int f_19797_;

    public Entity(Level level) {
        this.level = level;
        // Unlike the game, constructing an entity adds it to its level; in the game an entity
        // joins only when a level adds it.
        level.entities.add(this);
    }

    public Level m_9236_() {
        return level;
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public UUID m_20148_() {
        return uuid;
    }

    public boolean m_6084_() {
        return !dead;
    }

    public double m_20280_(Entity other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public float m_20206_() {
        return height;
    }

    public void m_146922_(float yaw) {
        yRot = yaw;
    }

    public void m_5616_(float yaw) {
        yHeadRot = yaw;
    }

    public void m_5618_(float yaw) {
        yBodyRot = yaw;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
