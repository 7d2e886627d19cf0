package net.fabricmc.api;

// Stand-in for Fabric's environment type.
public enum EnvType {
    CLIENT
}
