// Stand-in for Minecraft 1.20.1 (host): a world of blocks on a map; sounds played are kept for the host to read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft's, an unset position reads as null, not air. Setting a block ignores its flags
 * and always succeeds, and sounds are only recorded, never heard.
 */
public abstract class Level implements BlockGetter {
    public record Sound(SoundEvent sound, double x, double y, double z) {}

    public final boolean f_46443_; // isClientSide
    public final List<Sound> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; } // isClientSide

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
        blocks.put(pos, state);
        return true;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.get(pos); }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound at a block
        m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
        sounds.add(new Sound(sound, x, y, z));
    }
}
