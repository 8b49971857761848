package app.vpn;

/**
 * Continuation that always yields {@code true}.
 */

public final class AlwaysTrueCondition implements y1.h_2 {


    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final AlwaysTrueCondition INSTANCE = new AlwaysTrueCondition();

    @Override
    public final Object a(y1.j_2 task) {
        // The given task is ignored; the result is always TRUE.
        return Boolean.TRUE;
    }
}
