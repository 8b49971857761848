package util;

/** h1.t_2 under the name the remote-control call uses: task is the task. */
public class TaskHolder extends h1.t_2 {

    public final y1.j_2 task = f_4;

    public TaskHolder(int kind) {
        super(kind);
    }
}
