// Stand-in for an R8-merged lambda class; ItemHolder holds one in the slot of sqldelight's
// AfterVersion block.
package app.bookmark;

public class PageLoader {
}
