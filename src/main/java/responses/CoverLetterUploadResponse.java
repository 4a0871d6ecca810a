package responses;

import net.Response;

/**
 * The answer to a cover letter upload: the stored letter.
 */
public class CoverLetterUploadResponse extends Response {
}
