/*
 * Clears the search field on click and hides the owning SearchBar's clear button; both are fixed
 * at construction.
 */
package ixvara.group.mediaapps.usatvnewpro;

import android.view.View;
import android.widget.EditText;

final class SearchClearListener
  implements View.OnClickListener
{
  SearchBar searchBar;
  EditText searchInput;

  SearchClearListener(SearchBar parentBar, EditText input)
  {
    this.searchBar = parentBar;
    this.searchInput = input;
  }

  @Override
  public final void onClick(View clickedView)
  {
    this.searchInput.setText("");
    this.searchBar.clearButton.setVisibility(View.GONE);
  }
}
