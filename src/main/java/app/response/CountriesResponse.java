package app.response;

/** The answer to a countries request, read as JSON. */
public class CountriesResponse {
}
