// Stand-in for Minecraft 1.20.1's PoseStack: the transform stack passed down a render call; holds nothing here.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
