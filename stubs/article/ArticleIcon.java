// Stand-in for the cached Icons.AutoMirrored.Filled.Article vector of material-icons.
package article;

public final class ArticleIcon {
    public static vector.ImageVector cached;
}
