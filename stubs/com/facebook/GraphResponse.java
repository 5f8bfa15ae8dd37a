// Stand-in for the Facebook SDK's GraphResponse: the envelope of a Graph answer. The app reads only the
// JSON object handed beside it, so it carries nothing more.
package com.facebook;

public class GraphResponse {
}
