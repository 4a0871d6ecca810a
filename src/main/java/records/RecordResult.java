package records;

import net.Response;

/**
 * One record.
 */
public class RecordResult extends Response {
}
