package ixvara.group.mediaapps.usatvnewpro;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

/**
 * Shows the clear icon while there is text and passes each non-empty text to the search callback.
 */
final class SearchTextWatcher
  implements TextWatcher
{
  ImageView clearIcon;
  SearchBar searchBar;

  public SearchTextWatcher(SearchBar paramSearchBar, ImageView paramImageView)
  {
    this.searchBar = paramSearchBar;
    this.clearIcon = paramImageView;
  }

  @Override
  public final void afterTextChanged(Editable paramEditable)
  {
  }

  @Override
  public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
  }

  @Override
  public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    ImageView localImageView = this.clearIcon;
    // Clearing to empty only hides the icon; the callback never gets an empty query.
    if (paramCharSequence.toString().length() > 0)
    {
      localImageView.setVisibility(0);
      // The callback may be null; if so, typing only toggles the icon.
      if (this.searchBar.searchCallback != null) {
        this.searchBar.searchCallback.onQuery(paramCharSequence.toString());
      }
      return;
    }
    localImageView.setVisibility(8);
  }
}
