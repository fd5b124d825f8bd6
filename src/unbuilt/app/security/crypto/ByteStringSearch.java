package app.security.crypto;

import okio.ByteString;

/**
 * Stateless helper; the search reads only its arguments, never the search parameter.
 */
public final class ByteStringSearch {

    // Binary search over the newline-separated entries of query for the labels of
    // array, starting at labelIndex and joined by '.'.
    public static final String binarySearch(ByteStringSearch search, ByteString query, ByteString[] array,
            int labelIndex) {
        // Exclusive upper bound of the range still searched. An empty query skips the loop and
        // yields null.
        int size = query.size();
        int low = 0;
        while (low < size) {
            // Midpoint of [low, size), e.g. low 0 and size 10 give 5, then step back to the start
            // of that line.
            int mid = (low + size) / 2;
            // Stops at the previous '\n', or at -1 when mid lies in the first line.
            while (mid > -1 && query.getByte(mid) != 10) {
                mid--;
            }
            int lineStart = mid + 1;
            int offset = 1;
            // Starts at offset 1, so each entry is assumed non-empty. The query must end with '\n'
            // or this reads past the end.
            while (query.getByte(lineStart + offset) != 10) {
                offset++;
            }
            int lineEnd = lineStart + offset;
            int lineLength = lineEnd - lineStart;
            int currentLabel = labelIndex;
            int labelByte = 0;
            int lineByte = 0;
            boolean expectDot = false;
            int compareResult;
            while (true) {
                int expected;
                if (expectDot) {
                    expected = 46;
                    expectDot = false;
                }
                else {
                    expected = array[currentLabel].getByte(labelByte) & 255;
                }
                // Bytes are compared unsigned, so the entries must be sorted by unsigned byte
                // order.
                compareResult = expected - (query.getByte(lineStart + lineByte) & 255);
                if (compareResult != 0) {
                    break;
                }
                lineByte++;
                labelByte++;
                if (lineByte == lineLength) {
                    break;
                }
                if (array[currentLabel].size() == labelByte) {
                    if (currentLabel == array.length - 1) {
                        break;
                    }
                    currentLabel++;
                    // Set to -1 because the dot takes this step; the increment brings it back to 0
                    // for the next label.
                    labelByte = -1;
                    expectDot = true;
                }
            }

            // A positive difference means the labels sort after this line, so search higher; a
            // negative one means search lower.
            if (compareResult >= 0) {
                if (compareResult <= 0) {
                    // With the shared prefix equal, the side with fewer remaining bytes sorts
                    // first. Equal counts mean an exact match.
                    int lineRemaining = lineLength - lineByte;
                    int labelRemaining = array[currentLabel].size() - labelByte;
                    for (int next = currentLabel + 1; next < array.length; next++) {
                        labelRemaining += array[next].size();
                    }

                    if (labelRemaining < lineRemaining) {
                        size = mid;
                    }
                    else if (labelRemaining > lineRemaining) {
                        low = lineEnd + 1;
                    }
                    else {
                        return query.substring(lineStart, lineEnd).utf8();
                    }
                }
                else {
                    low = lineEnd + 1;
                }
            }
            else {
                size = mid;
            }
        }
        return null;
    }
}
