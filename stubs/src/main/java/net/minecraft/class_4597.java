// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597): what renderers draw
// into; the stand-in's item renderer prints instead, so this is a type only.
package net.minecraft;

public interface class_4597 {
}
