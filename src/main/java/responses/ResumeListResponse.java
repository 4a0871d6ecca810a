package responses;

import net.Response;

/**
 * The user's resumes.
 */
public class ResumeListResponse extends Response {
}
