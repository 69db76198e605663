package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SchedulerPoolFactory;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Each scheduler is obtained through RxJavaPlugins hooks, both when it is created and when it
 * is read. The exception is trampoline, which is used directly.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class AppSchedulers {

	private AppSchedulers() {
		// prevent instantiating
		throw new IllegalStateException("No instances!");
	}

	/**
	 * utilize this method when you want upload file ,download file or to make any other network call
	 * and you want to perform in background thread
	 * */
	public static Scheduler io() {
		return RxJavaPlugins.onIoScheduler(ioScheduler);
	}

	/**
	 * wraps the given executor in a scheduler
	 * */
	public static Scheduler from(Executor executor) {
		// Builds a new scheduler on every call. The result is neither cached nor routed through
		// RxJavaPlugins.
		return new ExecutorScheduler(executor);
	}

	/**
	 * utilize this method when you want to do some calculation
	 * */
	public static Scheduler computation() {
		return RxJavaPlugins.onComputationScheduler(computationScheduler);
	}

	public static Scheduler trampoline() {
		return trampolineScheduler;
	}

	/**
	 * utilize this method when you to need to new a thread
	 * */
	public static Scheduler newThread() {
		return RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
	}

	/**
	 * utilize this method when you to need to execute single thread
	 * */
	public static Scheduler single() {
		return RxJavaPlugins.onSingleScheduler(singleScheduler);
	}

	// Each supplier's call() is the first access to its holder class. That access is what builds
	// the scheduler, under class-initialisation locking.
	static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
	static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
	static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoSupplier());
	// Trampoline has no init hook, and trampoline() returns it unwrapped.
	static final Scheduler trampolineScheduler = TrampolineScheduler.instance();
	static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());

	/**
	 * Starts all schedulers of this class.
	 */
	public static void start() {
		// Uses the accessors, so it starts whatever the on* hooks return, not necessarily the
		// static fields.
		computation().start();
		io().start();
		newThread().start();
		single().start();
		trampoline().start();
		// Starts RxJava's shared pool housekeeping after the schedulers. shutdown() stops it last
		// in the same way.
		SchedulerPoolFactory.start();
	}

	/**
	 * Shuts down all schedulers of this class.
	 */
	public static void shutdown() {
		computation().shutdown();
		io().shutdown();
		newThread().shutdown();
		single().shutdown();
		trampoline().shutdown();
		SchedulerPoolFactory.shutdown();
	}

	static final class SingleSupplier implements Callable<Scheduler> {
		@Override
		public Scheduler call() throws Exception {
			return SingleHolder.scheduler;
		}
	}

	static final class SingleHolder {
		static final Scheduler scheduler = new SingleScheduler();
	}

	static final class NewThreadSupplier implements Callable<Scheduler> {
		@Override
		public Scheduler call() throws Exception {
			return NewThreadHolder.scheduler;
		}
	}

	static final class NewThreadHolder {
		static final Scheduler scheduler = new NewThreadScheduler();
	}

	static final class IoSupplier implements Callable<Scheduler> {
		@Override
		public Scheduler call() throws Exception {
			return IoHolder.scheduler;
		}
	}

	static final class IoHolder {
		static final Scheduler scheduler = new IoScheduler();
	}

	static final class ComputationSupplier implements Callable<Scheduler> {
		@Override
		public Scheduler call() throws Exception {
			return ComputationHolder.scheduler;
		}
	}

	static final class ComputationHolder {
		static final Scheduler scheduler = new ComputationScheduler();
	}

}
