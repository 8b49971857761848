package app.continuation;

/** Where a carrier's access token is kept (com.anchorfree.sdk.a_2). */
public interface AuthTokenSource {
}
