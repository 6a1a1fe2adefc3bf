// Plays the server's part: a player dies on a level with no saver stored.
import net.minecraft.server.level.*;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class Example {
    public static void main(String[] args) {
        ServerPlayer player = new ServerPlayer();
        new ServerLevel().m_7967_(player);
        LivingDeathEvent event = new LivingDeathEvent(player);
        com.example.examplemod.world_rollback.PlayerDeathEventHandler.onPlayerDeath(event);
        System.out.println("death cancelled: " + event.canceled);
    }
}
