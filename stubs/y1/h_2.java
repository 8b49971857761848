package y1;

/** A continuation: runs once the task it is chained on has completed. */
public interface h_2 {

    Object a(j_2 task) throws Exception;
}
