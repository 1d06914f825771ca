package ixvara.group.mediaapps.usatvnewpro;

/**
 * Callback that receives the current non-empty search text on every edit.
 */
abstract interface SearchQueryListener
{
  public abstract void onQuery(String paramString);
}
