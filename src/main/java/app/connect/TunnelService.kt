package app.connect

import android.content.Context
import app.auth.PanelClient
import app.privefen.PriveFen
import app.privefen.SettingsStore

/** The home view model under the name the list, its actions and the refresher use. */
class TunnelService(context: Context, panelClient: PanelClient, settingsStore: SettingsStore, priveFen: PriveFen) :
    HomeViewModel(context, panelClient, settingsStore, priveFen)
