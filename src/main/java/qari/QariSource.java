/*
 * Supplies the reciters' list, whose entries QariList casts to PageInfo.
 */
package qari;

import java.util.List;

public interface QariSource {
    List getQaris();
}
