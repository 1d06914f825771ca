/*
 * Callback that receives the current search text as a string.
 */
package ixvara.group.mediaapps.usatvnewpro;

interface SearchQueryListener
{
  void onQuery(String query);
}
