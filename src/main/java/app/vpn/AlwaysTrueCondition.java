package app.vpn;

/**
 * Continuation that always yields {@code true}.
 */

public final class AlwaysTrueCondition implements bolts.Continuation {


    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final AlwaysTrueCondition INSTANCE = new AlwaysTrueCondition();

    @Override
    public final Object then(bolts.Task task) {
        // The given task is ignored; the result is always TRUE.
        return Boolean.TRUE;
    }
}
