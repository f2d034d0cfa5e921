/* Finds the content provider that serves the emoji font. */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class FontProviders {
    public static fonts.ProviderResult find(Context context) {
        // Asks the package manager for content providers that handle this action, with no extra
        // flags.
        List<ResolveInfo> providers = context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        if (providers.isEmpty()) {
            // Null when no provider is found, so callers must cope with having no loader.
            return null;
        }
        fonts.ProviderResult result = new fonts.ProviderResult();
        // The first provider in the package manager's order is used; the loader's executor isn't
        // set here, so it must be set before load.
        result.loader = new emojiload.FontMetadataLoader(context, providers.get(0).providerInfo.authority);
        return result;
    }
}
