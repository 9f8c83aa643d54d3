package measurement;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/**
 * SwitchingExecutor is an implementation of {@link Executor} which either runs the command on
 * the calling thread (mode 0) or hands it to a shared executor (any other mode).
 */
public final class SwitchingExecutor implements Executor {
	public final int mode;

	public SwitchingExecutor(int mode) {
		super();
		this.mode = mode;
	}

	@Override
	public void execute(Runnable command) {
		// Mode 0 runs the command before execute returns, and any exception it throws reaches the
		// caller.
		switch (this.mode) {
			case 0: {
				command.run();
				break;
			}
			default:
				ArchTaskExecutor.getInstance().executeOnDiskIO(command);
		}
	}

}
