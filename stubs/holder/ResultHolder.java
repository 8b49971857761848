package holder;

/** h1.t_2 under the name the remote-config fetch uses: value is the task. */
public class ResultHolder extends h1.t_2 {

    public final y1.j_2 value = f_4;

    public ResultHolder(int kind) {
        super(kind);
    }
}
