/*
 * Holds the shared services used to run requests: a scheduled executor, two listening executors, a
 * connection client and a logging provider. Every field is final and set once by the constructor.
 */
package app.core.internal;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceContainer2 {
	
	public final ScheduledExecutorService scheduler;
	public final ListeningExecutor primaryClient;
	public final ListeningExecutor secondaryClient;
	public final ConnectionClient store;
	public final Provider2 logger;
	
	public ServiceContainer2(
		ScheduledExecutorService scheduler,
		ListeningExecutor primaryClient,
		ListeningExecutor secondaryClient,
		ConnectionClient store,
		Provider2 logger ) {
		this.scheduler = scheduler;
		this.primaryClient = primaryClient;
		this.secondaryClient = secondaryClient;
		this.store = store;
		this.logger = logger;
	}
	
}
