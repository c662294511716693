// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api.achievements;

public record UpdateProgressResponse(boolean isError) {
}
