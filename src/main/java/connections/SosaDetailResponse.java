package connections;

import net.Response;

/**
 * A SOSA detail.
 */
public class SosaDetailResponse extends Response {
}
