// Stand-in for Minecraft 1.20.1's CriterionTriggerInstance: an advancement criterion, its trigger's id and conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record CriterionTriggerInstance(ResourceLocation trigger, JsonObject conditions) {
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger.toString());
        json.add("conditions", conditions);
        return json;
    }
}
