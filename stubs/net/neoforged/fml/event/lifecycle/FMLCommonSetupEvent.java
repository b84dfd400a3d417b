// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
	// The stand-in dispatches setup on one thread, so queued work runs at once and its failure stops the start.
	public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return java.util.concurrent.CompletableFuture.completedFuture(null); }
}
