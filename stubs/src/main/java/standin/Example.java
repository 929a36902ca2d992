// Stand-in host's example: boots the game with the mod, has a player feed two animals of one type side by side,
// ticks until a child is born, and prints the child's type id.
// Usage: Example <entity type id> <item id>, e.g. Example minecraft:cow minecraft:obsidian
package standin;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        Loader.load(Dist.DEDICATED_SERVER);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(args[0]));
        Item food = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1]));
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        for (int x = 0; x < 2; x++) {
            Animal animal = (Animal) type.m_20615_(level);
            animal.m_7678_(x, 0, 0, 0.0F, 0.0F);
            level.m_7967_(animal);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(food));
            animal.m_6071_(player, InteractionHand.MAIN_HAND);
        }
        List<Entity> parents = List.copyOf(level.entities());
        for (int tick = 0; tick < 1200; tick++) {
            level.tick();
            for (Entity entity : level.entities()) {
                if (entity instanceof AgeableMob && !parents.contains(entity)) {
                    System.out.println(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()));
                    return;
                }
            }
        }
        System.out.println("No child was born");
    }
}
