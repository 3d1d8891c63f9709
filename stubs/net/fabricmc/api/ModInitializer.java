// Loader stand-in: the main entry point's interface.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
