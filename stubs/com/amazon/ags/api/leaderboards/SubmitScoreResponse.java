// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api.leaderboards;

public record SubmitScoreResponse(boolean isError) {
}
