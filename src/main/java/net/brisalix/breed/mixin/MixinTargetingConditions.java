package net.brisalix.breed.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TargetingConditions.class)
public class MixinTargetingConditions {
    /**
     * Runs at TAIL, test's last return, which is reached only once every check has passed; the
     * earlier returns of false are kept.
     */
    @Inject(method = "test", at = @At("TAIL"), cancellable = true)
    private void testMixin(LivingEntity tester, LivingEntity livingEntity, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(true);
    }
}
