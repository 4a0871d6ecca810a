package results;

import net.Response;

/**
 * The jobs that a search found.
 */
public class SearchResult extends Response {
}
