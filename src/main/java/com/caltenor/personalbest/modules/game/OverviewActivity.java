/*
 * Screen that shows one game's overview before play. The intent carries only the game's object id,
 * the view model built in createViewModel loads the game from it, and the data-bound layout
 * displays that view model. When the user starts a game, the view model calls back launchGame,
 * which opens the matching game screen and closes this one.
 */
package com.caltenor.personalbest.modules.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.caltenor.personalbest.R;
import com.caltenor.personalbest.ViewModel;
import com.caltenor.personalbest.ViewModelActivity;
import com.caltenor.personalbest.databinding.ActivityOverviewBinding;
import com.caltenor.personalbest.model.Game;
import com.caltenor.personalbest.model.GameMode;
import com.caltenor.personalbest.model.GameType;
import com.caltenor.personalbest.utils.GameTypeHelper;
import com.caltenor.personalbest.views.TitleView;

public class OverviewActivity extends ViewModelActivity implements OverviewViewModel.OverviewView {
    private static final String EXTRA_GAME = "game";

    private ActivityOverviewBinding binding;
    private OverviewViewModel overviewViewModel;

    public static Intent createIntent(Context context, Game game) {
        Intent intent = new Intent(context, OverviewActivity.class);
        // Only the id is passed, so the view model must be able to look the game up again by it.
        intent.putExtra(EXTRA_GAME, game.getObjectId());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inflate activity layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overview);

        // Binds whatever createViewModel stored in overviewViewModel; that field must be set
        // before this line, or the layout gets null.
        binding.setViewModel(overviewViewModel);

        // The close action in the title bar simply finishes the screen without launching anything.
        binding.title.setLeftAction(new TitleView.TitleViewAction(R.drawable.close) {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Nullable
    @Override
    protected ViewModel createViewModel(@Nullable ViewModel.State savedInstanceState) {
        // Null when the activity was started without createIntent's extra.
        final String gameId = getIntent().getStringExtra(EXTRA_GAME);
        overviewViewModel = new OverviewViewModel(this, getActivityComponent(), savedInstanceState, gameId);
        return overviewViewModel;
    }

    @Override
    public void launchGame(GameType gameType, Game game, GameMode gameMode, boolean instructions) {
        final Intent intent = GameTypeHelper.getIntentForGame(this, gameType, game, gameMode, instructions);
        // Calling finish() after starting removes the overview from the back stack. A null intent
        // means the helper has no screen for this game type, and the user stays here.
        if (intent != null) {
            startActivity(intent);
            finish();
            return;
        }
        Toast.makeText(this, "Game type not supported", Toast.LENGTH_SHORT).show();
    }
}
