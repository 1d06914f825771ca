/*
 * Watches the search field: non-empty text shows the clear icon and sends the text to the bar's
 * searchCallback on every change, while empty text only hides the icon. The callback is optional.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

final class SearchTextWatcher
  implements TextWatcher
{
  ImageView clearIcon;
  SearchBar searchBar;

  public SearchTextWatcher(SearchBar parentBar, ImageView clearIconView)
  {
    this.searchBar = parentBar;
    this.clearIcon = clearIconView;
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence typedText, int start, int count, int after)
  {
  }

  @Override
  public final void onTextChanged(CharSequence typedText, int start, int before, int count)
  {
    // Deleting the last character gives length 0, so the icon hides and no empty query is sent.
    if (typedText.toString().length() > 0)
    {
      this.clearIcon.setVisibility(View.VISIBLE);
      if (this.searchBar.searchCallback != null) {
        this.searchBar.searchCallback.onQuery(typedText.toString());
      }
      return;
    }
    this.clearIcon.setVisibility(View.GONE);
  }
}
