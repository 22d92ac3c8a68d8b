package com.cyleria.limited.rsm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends StandInTest {

	private JsonObject player1() {
		return stored("accounts", "email", "player1@example.com");
	}

	private MoneyActivity openMoney(String type, String from) {
		Intent intent = new Intent(app, MoneyActivity.class).putExtra("Type", type).putExtra("FROM WALLET", from);
		return Robolectric.buildActivity(MoneyActivity.class, intent).setup().get();
	}

	private static String component(Intent intent) {
		return intent.getComponent().getClassName();
	}

	@Test
	public void walletShowsBalancesAndOpensItsScreens() {
		signIn("player1@example.com", "pass123");
		WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
		waitFor(() -> text(wallet, R.id.Balance).equals("550"));
		assertEquals("350", text(wallet, R.id.winning));
		assertEquals("200", text(wallet, R.id.deposit));
		wallet.findViewById(R.id.Bg16).performClick();
		assertEquals(HistoryActivity.class.getName(), component(next(wallet)));
		wallet.findViewById(R.id.Addmoney).performClick();
		Intent add = next(wallet);
		assertEquals(MoneyActivity.class.getName(), component(add));
		assertEquals("ADD", add.getStringExtra("Type"));
		wallet.findViewById(R.id.Withdraw).performClick();
		assertEquals("WITHDRAW", next(wallet).getStringExtra("Type"));
		wallet.findViewById(R.id.Refer).performClick();
		Intent refer = next(wallet);
		assertEquals(ReferActivity.class.getName(), component(refer));
		assertEquals("FROM WALLET", refer.getStringExtra("Refer"));
	}

	@Test
	public void addMoneyShowsNumbersCopiesAndRecordsAPendingDeposit() {
		signIn("player1@example.com", "pass123");
		MoneyActivity money = openMoney("ADD", "Add Money");
		assertEquals(View.VISIBLE, money.findViewById(R.id.DepositBG).getVisibility());
		waitFor(() -> text(money, R.id.DpNumber).equals("01710000001"));
		money.findViewById(R.id.NagadD).performClick();
		assertEquals("01810000002", text(money, R.id.DpNumber));
		money.findViewById(R.id.RocketD).performClick();
		assertEquals("01910000003", text(money, R.id.DpNumber));
		money.findViewById(R.id.Copy).performClick();
		assertEquals("01910000003", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

		money.findViewById(R.id.Verify).performClick();
		assertEquals("Enter Transaction Id", ShadowToast.getTextOfLatestToast());
		((EditText) money.findViewById(R.id.Transaction)).setText("RK55T01");
		money.findViewById(R.id.Verify).performClick();
		waitFor(() -> money.isFinishing());
		assertEquals(WalletActivity.class.getName(), component(next(money)));
		assertEquals("200", player1().get("balance").getAsString());

		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		RecyclerView deposits = history.findViewById(R.id.MoneyView);
		assertEquals(List.of("T/N : RK55T01", "T/N : BK7Q2X9A"), rows(deposits, R.id.TrxID));
		assertEquals("pending", text(deposits.getChildAt(0), R.id.Status));
		assertEquals("Rocket", text(deposits.getChildAt(0), R.id.No));
	}

	@Test
	public void withdrawChecksTheFormAndTheServerThenLowersWinnings() {
		signIn("player1@example.com", "pass123");
		MoneyActivity money = openMoney("WITHDRAW", "Withdraw");
		assertEquals(View.VISIBLE, money.findViewById(R.id.WithdrawBG).getVisibility());
		waitFor(() -> text(money, R.id.MinimumWD).endsWith("100"));
		EditText number = money.findViewById(R.id.Number);
		EditText amount = money.findViewById(R.id.Amount);
		number.setText("0181234");
		amount.setText("150");
		money.findViewById(R.id.Withdraw).performClick();
		assertEquals("Invalid Number", ShadowToast.getTextOfLatestToast());
		number.setText("01812345678");
		amount.setText("");
		money.findViewById(R.id.Withdraw).performClick();
		assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
		amount.setText("50");
		money.findViewById(R.id.Withdraw).performClick();
		waitFor(() -> "Minimum withdrawal amount is 100".equals(ShadowToast.getTextOfLatestToast()));

		money.findViewById(R.id.Nagad).performClick();
		amount.setText("150");
		money.findViewById(R.id.Withdraw).performClick();
		waitFor(() -> money.isFinishing());
		assertEquals("200", player1().get("winning").getAsString());

		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		history.findViewById(R.id.List3).performClick();
		RecyclerView withdrawals = history.findViewById(R.id.WithdrawView);
		waitFor(() -> withdrawals.getVisibility() == View.VISIBLE);
		assertEquals(List.of("TK 150", "TK 150"), rows(withdrawals, R.id.Amount));
		assertEquals("pending", text(withdrawals.getChildAt(0), R.id.Status));
		assertEquals("NAGAD", text(withdrawals.getChildAt(0), R.id.No));
	}

	@Test
	public void historyListsMatchEntriesAndSaysWhenThereAreNoneOrNoConnection() {
		signIn("player3@example.com", "pass321");
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		waitFor(() -> history.findViewById(R.id.FoundView).getVisibility() == View.VISIBLE);
		history.findViewById(R.id.List2).performClick();
		assertEquals(List.of("TK 10"), rows(history.findViewById(R.id.EntryView), R.id.Amount));
		assertEquals(View.GONE, history.findViewById(R.id.FoundView).getVisibility());

		server.stop();
		history.findViewById(R.id.List1).performClick();
		waitFor(() -> history.findViewById(R.id.LoadingView).getVisibility() == View.GONE);
		assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void referAndDeveloperScreensAndTheirWayBack() {
		crs.edit().putString("uid", "rsm12AB").commit();
		ReferActivity refer = Robolectric.buildActivity(ReferActivity.class, new Intent(app, ReferActivity.class).putExtra("Refer", "FROM WALLET")).setup().get();
		assertEquals("rsm12AB", text(refer, R.id.Code));
		refer.findViewById(R.id.Share).performClick();
		Intent share = next(refer).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).contains("rsm12AB"));
		refer.onBackPressed();
		assertEquals(WalletActivity.class.getName(), component(next(refer)));
		ReferActivity fromHome = Robolectric.buildActivity(ReferActivity.class).setup().get();
		fromHome.findViewById(R.id.Img1).performClick();
		assertEquals("ME", next(fromHome).getStringExtra("Type"));

		DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
		assertEquals("Version 1.2", text(developer, R.id.Version));
		developer.findViewById(R.id.Link).performClick();
		assertEquals("https://developer.example/", next(developer).getDataString());
		developer.onBackPressed();
		Intent back = next(developer);
		assertEquals(HomeActivity.class.getName(), component(back));
		assertEquals("ME", back.getStringExtra("Type"));
	}

	@Test
	public void updateButtonHandsTheLinkToTheDownloadManager() {
		signIn("player1@example.com", "pass123");
		server.state.getAsJsonObject("settings").addProperty("vc", "1.3");
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> dialogWith(R.id.Update) != null);
		dialogWith(R.id.Update).findViewById(R.id.Update).performClick();
		DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(downloads).getRequestCount());
		assertEquals("https://tournament.example/app-1.3.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
		assertEquals(null, next(home));
	}
}
