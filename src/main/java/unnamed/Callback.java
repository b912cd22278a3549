package unnamed;

/**
 * Action hook that buttons run when triggered and that TryAction runs as a task.
 */
public interface Callback
{
	void invoke();
}
