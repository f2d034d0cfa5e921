/* A font provider that was found, with the loader for its font. */
package fonts;

public class ProviderResult {
    public Object loader;
}
