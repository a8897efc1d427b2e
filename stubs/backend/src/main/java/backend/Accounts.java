// Stands in for the app's backend: routes for access (login, codes, account creation, password),
// start-up checks, selectors, personal data, contacts, notifications and content.
package backend;

import static backend.BackendStandIn.*;
import static backend.Routes.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Accounts {
    private Accounts() { }

    static int cmpVersion(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\D+"), y = (b == null ? "0" : b).split("\\D+");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int u = k < x.length && !x[k].isEmpty() ? Integer.parseInt(x[k]) : 0, v = k < y.length && !y[k].isEmpty() ? Integer.parseInt(y[k]) : 0;
            if (u != v) return Integer.compare(u, v);
        }
        return 0;
    }

    static void register(BackendStandIn s) {
        // ---- start-up, availability, toggles (no session)
        s.open("GET", "v1/verificacaoStatus", c -> {
            JsonObject cf = cfg();
            boolean force = b(cf, "forcarAtualizacao") || (c.q("versao") != null && cmpVersion(c.q("versao"), s(cf, "versaoMinima")) < 0);
            JsonArray ev = new JsonArray();
            if (b(cf, "manutencao")) ev.add(o("idEventoProgramado", "1", "eventoEstatico", "indisponibilidade", "inicio", fmt(today()) + "T00:00:00",
                "fim", fmt(today().plusDays(1)) + "T00:00:00", "tipo", c.q("tipoEvento") == null ? "indisponibilidade" : c.q("tipoEvento"),
                "metadados", o("nome", "manutencao", "valor", "true", "Mensagem", s(cf, "mensagemManutencao"))));
            return o("versions", o("version", s(cf, "versao"), "forceUpdate", force), "eventosProgramados", ev);
        });
        s.open("GET", "v1/features/apresentacao/logos", c -> o("logos", o("empresa", fileUrl("logo-empresa-" + c.any("idEmpresa") + ".png"),
            "instituidor", fileUrl("logo-instituidor-" + c.any("codigoInstituidor") + ".png"), "plano", fileUrl("logo-plano-" + c.any("idPlano") + ".png"))));
        s.open("GET", "v1/features/features-toggle", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : objs(cfg().getAsJsonArray("features"))) if (c.q("plataforma") == null || c.q("plataforma").equalsIgnoreCase(s(f, "plataforma"))) a.add(f);
            return o("features", a);
        });
        s.raw("GET", "arquivos-download/{id}", c -> c.p("id").endsWith(".png") ? PNG : pdf("Documento " + c.p("id")));
        s.raw("GET", "playlistItems", c -> o("nextPageToken", null, "videos", catalog("videos")));

        // ---- selectors (no session)
        s.open("GET", "v1/features/seletores/paises", c -> o("paises", catalog("paises")));
        s.open("GET", "v1/features/seletores/naturalidades", c -> o("naturalidades", catalog("naturalidades")));
        s.open("GET", "v1/features/seletores/estados-civis", c -> o("estadosCivis", catalog("estadosCivis")));
        s.open("GET", "v1/features/seletores/sexos", c -> o("sexos", catalog("sexos")));
        s.open("GET", "v1/features/seletores/graus-parentesco", c -> o("grausParentesco", catalog("grausParentesco")));
        s.open("GET", "v1/features/seletores/ocupacoes", c -> o("ocupacoes", catalog("ocupacoes")));
        s.open("GET", "v1/features/seletores/cooperativas", c -> o("cooperativas", catalog("cooperativas")));
        s.open("GET", "v1/features/seletores/cooperativa-agencias", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(catalog("agencias"))) if (c.q("idCooperativa") == null || c.q("idCooperativa").equals(s(x, "idCooperativa"))) a.add(x);
            return o("agencias", a);
        });
        s.open("GET", "v2/features/seletores/empresas", c -> o("empresas", catalog("empresas")));
        s.open("GET", "v1/bancos", c -> o("bancos", catalog("bancos")));
        s.open("GET", "v1/endereco/ceps", c -> {
            JsonObject x = cep(c.q("cep"));
            return o("cidade", s(x, "cidade"), "complemento", "", "cep", s(x, "cep"), "endereco", s(x, "endereco"), "numero", "", "bairro", s(x, "bairro"), "estado", s(x, "estado"), "siglaEstado", s(x, "siglaEstado"));
        });
        s.open("GET", "v1/features/endereco/ceps/{cep}", c -> {
            JsonObject x = cep(c.p("cep"));
            return o("endereco", o("cep", s(x, "cep"), "logradouro", s(x, "endereco"), "bairro", s(x, "bairro"),
                "cidade", o("id", i(x, "codigoIbge"), "nome", s(x, "cidade"), "uf", o("id", i(x, "codigoIbge") / 100000, "nome", s(x, "estado"), "sigla", s(x, "siglaEstado")))));
        });
        s.open("GET", "v1/features/tabela-tributacao", c -> {
            JsonObject t = cat().getAsJsonObject("tabelasTributacao").getAsJsonObject(String.valueOf(c.q("tabela")).toLowerCase());
            if (t == null) throw new Fail(404, "Tabela não encontrada.");
            return o("tabelaTributacao", t);
        });
        s.open("GET", "v1/features/simular-perfil-investidor/questionario", c -> o("questionario", cat().get("questionarioPerfil")));
        s.open("GET", "v2/features/simular-perfil-investidor/pontuacao", c -> {
            int pts = c.anyInt("pontuacao") == null ? 0 : c.anyInt("pontuacao");
            JsonObject prof = null;
            for (JsonObject x : objs(catalog("perfisInvestidor"))) if (prof == null && pts <= i(x, "ate")) prof = x;
            JsonObject p = c.q("cpf") == null ? null : S.participant(c.q("cpf"));
            if (p != null) p.addProperty("perfilInvestidor", s(prof, "nome"));
            return o("perfilInvestidor", o("nome", s(prof, "nome"), "descricao", s(prof, "descricao")));
        });

        // ---- login and access
        s.open("POST", "v1/features/login/login", c -> {
            JsonObject p = login(s(c.b(), "cpf"), s(c.b(), "senha"));
            return o("accessToken", S.tokenFor(s(p, "cpf")), "tokenType", "Bearer", "refreshToken", newToken());
        });
        s.open("POST", "v2/participante/acesso/login", c -> {
            String auth = s(c.b(), "autenticacao");
            String dec;
            try { dec = new String(Base64.getMimeDecoder().decode(auth == null ? "" : auth.trim()), StandardCharsets.UTF_8); }
            catch (IllegalArgumentException e) { throw new Fail(400, "Credenciais inválidas."); }
            int k = dec.indexOf(':');
            if (k < 0) throw new Fail(400, "Credenciais inválidas.");
            JsonObject p = login(dec.substring(0, k), dec.substring(k + 1));
            String now = java.time.LocalDateTime.now().withNano(0).toString();
            JsonArray perfis = new JsonArray();
            for (JsonObject pl : objs(list(p, "planos")))
                perfis.add(o("idTipoPerfil", i(pl, "idTipoSituacao"), "nomeTipoPerfil", s(pl, "situacao"), "idPlano", i(pl, "idPlano"), "nomePlano", s(pl, "nomePlano"),
                    "inscricao", (int) num(s(pl, "inscricao")), "central", s(pl, "nomeCentral"), "codigoInstituidor", s(pl, "codigoInstituidor")));
            return o("accessToken", S.tokenFor(s(p, "cpf")), "idToken", newToken(), "refreshToken", newToken(), "tokenType", "Bearer", "expiresIn", 3600,
                "issued", now, "expires", java.time.LocalDateTime.now().withNano(0).plusHours(1).toString(),
                "userStatus", list(p, "planos").isEmpty() ? "CONVIDADO" : "PARTICIPANTE", "visoes", arr(o("idVisao", 1, "nomeVisao", "Participante", "perfis", perfis)));
        });
        s.open("GET", "v1/features/login/acesso-inicial/{cpf}", c -> {
            if (!validCpf(c.p("cpf"))) throw new Fail(422, "CPF inválido.");
            JsonObject p = S.participant(c.p("cpf"));
            if (p == null) throw new Fail(404, "CPF não encontrado.");
            return o("codigo", has(p, "senha") ? 1 : 2, "nome", s(p, "nome"));
        });
        s.r("GET", "v1/features/login/dados-sessao/{cpf}", c -> sessionData(c.who()));
        s.r("GET", "v1/features/inicio/dados-sessao/{cpf}", c -> sessionData(c.who()));
        s.r("POST", "v1/features/devices", c -> {
            JsonArray d = list(c.who(), "dispositivos");
            JsonObject x = c.b().deepCopy();
            x.addProperty("idDevice", d.size() + 1);
            d.add(x);
            return o("device", o("idDevice", d.size()));
        });
        s.r("PUT", "v1/senhas", c -> {
            JsonObject p = c.who(), b = c.b();
            if (!Objects.equals(s(p, "senha"), s(b, "senha"))) return o("sucesso", false); // the app shows its current-password error
            if (s(b, "novaSenha") == null || s(b, "novaSenha").length() < 6) throw new Fail(422, "A nova senha deve ter ao menos 6 caracteres.");
            p.addProperty("senha", s(b, "novaSenha"));
            return o("sucesso", true);
        });

        // ---- codes sent by SMS / e-mail (values in config.codigos)
        s.r("GET", "v1/features/seguranca/contatos/{cpf}", c -> {
            JsonObject p = c.who(), cel = obj(p, "celular");
            return o("contatos", o("email", s(p, "email"), "telefone", o("ddi", s(cel, "ddi"), "ddd", s(cel, "ddd"), "telefone", s(cel, "telefone"))));
        });
        s.r("POST", "v2/features/seguranca/token", c -> {
            JsonObject p = c.who();
            boolean sms = "SMS".equalsIgnoreCase(s(c.b(), "metodoEnvio"));
            String dest = sms ? s(obj(p, "celular"), "telefone") : s(p, "email");
            if (dest == null || dest.isEmpty()) throw new Fail(422, sms ? "Nenhum celular cadastrado." : "Nenhum e-mail cadastrado.");
            return o("idToken", S.issueCode(sms ? "sms" : "email", s(p, "cpf"), dest));
        });
        s.r("POST", "v1/features/seguranca/verificacao-token", c -> {
            JsonObject t = S.codeTokens.get(String.valueOf(s(c.b(), "idToken")));
            if (t != null && !"sms".equals(s(t, "tipo")) && !"email".equals(s(t, "tipo"))) throw new Fail(422, "Token inválido ou expirado.");
            S.checkCode(s(c.b(), "idToken"), s(c.b(), "codigo"), null);
            return o("sucesso", true);
        });
        s.open("POST", "v1/features/pre-adesao/reenvio-confirmacao-cadastro/{cpf}", c -> {
            JsonObject p = c.who();
            p.addProperty("tokenConfirmacao", S.issueCode("cadastro", s(p, "cpf"), s(p, "email")));
            return o("sucesso", true);
        });
        s.open("POST", "v1/usuarios/confirmacao", c -> {
            JsonObject p = c.who();
            S.checkCode(s(p, "tokenConfirmacao"), s(c.b(), "codigo"), "cadastro");
            p.addProperty("cadastroConfirmado", true);
            return o("sucesso", true);
        });

        // ---- create account
        s.open("GET", "v1/features/criar-conta/termos-uso", c -> o("termosUso", cfg().get("termosUso")));
        s.open("POST", "v2/features/criar-conta/envio-email", c -> {
            String email = s(c.b(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "E-mail inválido.");
            String id = S.issueCode("criarConta", null, email);
            S.codeTokens.get(id).addProperty("email", email);
            return o("idToken", id);
        });
        s.open("POST", "v2/features/criar-conta/valida-token", c -> {
            JsonObject t = S.codeTokens.get(String.valueOf(s(c.b(), "idToken")));
            if (t == null || !"criarConta".equals(s(t, "tipo")) || !Objects.equals(s(t, "codigo"), s(c.b(), "codigo")))
                return new Info(412, "Link inválido ou expirado.");
            t.addProperty("validado", true);
            return o("sucesso", true);
        });
        s.open("POST", "v1/features/criar-conta", c -> {
            JsonObject b = c.b(), t = S.codeTokens.get(String.valueOf(s(b, "idToken")));
            if (t == null || !b(t, "validado") || !"criarConta".equals(s(t, "tipo"))) throw new Fail(422, "Token inválido ou expirado.");
            String cpf = digits(s(b, "cpf"));
            if (!validCpf(cpf)) throw new Fail(422, "CPF inválido.");
            if (s(b, "nome") == null || s(b, "nome").isBlank()) throw new Fail(422, "Informe seu nome.");
            if (s(b, "senha") == null || s(b, "senha").length() < 6) throw new Fail(422, "A senha deve ter ao menos 6 caracteres.");
            JsonObject p = S.participant(cpf);
            if (p != null && has(p, "senha")) throw new Fail(422, "Este CPF já possui conta. Fale com nosso relacionamento.");
            if (p == null) {
                p = o("cpf", cpf, "nome", s(b, "nome"), "email", s(t, "email"), "celular", new JsonObject(), "endereco", new JsonObject(), "planos", new JsonArray());
                S.data.getAsJsonArray("participants").add(p);
            }
            p.addProperty("senha", s(b, "senha"));
            S.codeTokens.remove(s(b, "idToken"));
            return o("idUsuario", 1000 + S.data.getAsJsonArray("participants").size());
        });

        // ---- forgotten password
        s.open("POST", "v2/features/esqueci-senha/envio-email", c -> {
            JsonObject p = S.participant(s(c.b(), "cpf"));
            if (p == null) throw new Fail(404, "CPF não encontrado.");
            if (s(p, "email") == null) throw new Fail(422, "Nenhum e-mail cadastrado. Fale com nosso relacionamento.");
            return o("idToken", S.issueCode("esqueciSenha", s(p, "cpf"), s(p, "email")));
        });
        s.open("POST", "v2/features/esqueci-senha/valida-token", c -> { S.checkCode(s(c.b(), "idToken"), s(c.b(), "codigo"), "esqueciSenha"); return o("sucesso", true); });
        s.open("POST", "v1/features/esqueci-senha/reset", c -> {
            JsonObject t = S.codeTokens.get(String.valueOf(s(c.b(), "idToken")));
            if (t == null || !b(t, "validado") || !"esqueciSenha".equals(s(t, "tipo"))) throw new Fail(422, "Token inválido ou expirado.");
            String pass = s(c.b(), "senha");
            if (pass == null || pass.length() < 6) throw new Fail(422, "A senha deve ter ao menos 6 caracteres.");
            S.participant(s(t, "cpf")).addProperty("senha", pass);
            S.codeTokens.remove(s(c.b(), "idToken"));
            return o("sucesso", true);
        });

        // ---- personal data, contacts, address
        s.r("GET", "v1/features/dados-pessoais/{cpf}", c -> {
            JsonObject p = c.who(), cel = obj(p, "celular");
            return o("dadosPessoais", o("nomeCompleto", s(p, "nome"), "cpf", s(p, "cpf"), "emailPrincipal", s(p, "email"),
                "celularPrincipal", o("ddi", (int) num(s(cel, "ddi")), "ddd", (int) num(s(cel, "ddd")), "telefone", (long) num(s(cel, "telefone")))));
        });
        s.r("PUT", "v1/features/atualizacao-cadastral/contatos/{cpf}", c -> {
            JsonObject p = c.who(), b = c.b();
            String email = s(b, "email"), phone = has(b, "celular") ? s(b, "celular") : s(b, "telefone");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "E-mail inválido.");
            if (phone != null && digits(phone).length() < 10) throw new Fail(422, "Telefone inválido.");
            if (email != null) p.addProperty("email", email);
            if (phone != null) { String dg = digits(phone); p.add("celular", o("ddi", "55", "ddd", dg.substring(0, 2), "telefone", dg.substring(2))); }
            return o("sucesso", true);
        });
        s.r("GET", "v1/contatos", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(list(c.who(), "contatos"))) a.add(o("idContato", i(x, "idContato"), "idTipoContato", i(x, "idTipoContato")));
            return o("contatos", a);
        });
        s.r("PUT", "v1/contatos/{contactId}", c -> {
            JsonObject p = c.who(), x = find(list(p, "contatos"), "idContato", c.p("contactId")), b = c.b();
            if (x == null) throw new Fail(404, "Contato não encontrado.");
            String v = has(b, "email") ? s(b, "email") : s(b, "numeroCelular");
            if (v == null || v.isBlank()) throw new Fail(422, "Informe o contato.");
            x.addProperty("valor", v);
            if (has(b, "email")) p.addProperty("email", v);
            else { String dg = digits(v); if (dg.length() >= 10) p.add("celular", o("ddi", "55", "ddd", dg.substring(0, 2), "telefone", dg.substring(2))); }
            return o("sucesso", true);
        });
        s.r("GET", "v1/participante/meusEmails", c -> {
            Set<String> l = new LinkedHashSet<>();
            JsonObject p = c.who();
            if (s(p, "email") != null) l.add(s(p, "email"));
            for (JsonObject x : objs(list(p, "contatos"))) if (String.valueOf(s(x, "valor")).contains("@")) l.add(s(x, "valor"));
            return l;
        });
        s.r("GET", "v1/participante/meusDadosContatoEndereco", c -> {
            JsonObject p = c.who(), cel = obj(p, "celular"), e = obj(p, "empresa");
            String phone = s(cel, "ddd") == null ? null : s(cel, "ddd") + s(cel, "telefone");
            return o("empresa", o("dataAdmissao", s(e, "dataAdmissao"), "vinculo", s(e, "vinculo"), "empresa", s(e, "empresa")),
                "contato", o("telefone", phone, "email", s(p, "email"), "celular", phone), "endereco", addressCommon(obj(p, "endereco")));
        });
        s.r("POST", "v1/participante/alteraEndereco", c -> {
            JsonObject e = obj(c.b(), "endereco");
            if (digits(s(e, "cep")).length() != 8) throw new Fail(422, "CEP inválido.");
            for (String k : new String[]{"endereco", "numero", "bairro", "cidade", "siglaEstado"})
                if (s(e, k) == null || s(e, k).isBlank()) throw new Fail(422, "Preencha o campo " + k + ".", 422);
            JsonObject p = c.who(), cur = obj(p, "endereco");
            for (String k : e.keySet()) cur.add(k, e.get(k));
            cur.addProperty("cep", digits(s(e, "cep")));
            return o("sucesso", true);
        });
        s.r("GET", "v1/dadospessoais/{cpf}", c -> {
            JsonObject p = c.who(), ec = find(catalog("estadosCivis"), "idAtena", i(p, "idEstadoCivil")), oc = find(catalog("ocupacoes"), "codigo", i(p, "codigoOcupacao"));
            return o("participante", o("idEstadoCivil", i(p, "idEstadoCivil"), "nomeEstadoCivil", ec == null ? null : s(ec, "descricao"),
                "codigoOcupacaoPrincipal", i(p, "codigoOcupacao"), "nomeOcupacaoPrincipal", oc == null ? null : s(oc, "descricao"), "naturalidadeSiglaUF", s(p, "naturalidadeUF")));
        });
        s.r("PATCH", "v1/dadospessoais/{cpf}", c -> {
            JsonObject p = c.who(), b = c.b();
            // The app sends the catalogue's idAtena (OptionModelMapper); a refused request stores nothing.
            if (has(b, "idEstadoCivil") && find(catalog("estadosCivis"), "idAtena", i(b, "idEstadoCivil")) == null) throw new Fail(422, "Estado civil inválido.");
            if (has(b, "codigoOcupacaoPrincipal")) {
                JsonObject oc = find(catalog("ocupacoes"), "codigo", i(b, "codigoOcupacaoPrincipal"));
                if (oc == null) oc = find(catalog("ocupacoes"), "id", i(b, "codigoOcupacaoPrincipal")); // the app sends the id it was given
                if (oc == null) throw new Fail(422, "Profissão inválida.");
                p.addProperty("codigoOcupacao", i(oc, "codigo"));
            }
            if (has(b, "idEstadoCivil")) p.addProperty("idEstadoCivil", i(b, "idEstadoCivil"));
            return o("sucesso", true);
        });
        s.r("GET", "v1/features/atualizacao-cadastral/inicio/{idAdesao}", c -> {
            JsonObject p = c.who(), cel = obj(p, "celular");
            JsonObject oc = find(catalog("ocupacoes"), "codigo", i(p, "codigoOcupacao"));
            return o("primeiroNome", String.valueOf(s(p, "nome")).split(" ")[0], "rendaDeclarada", d(p, "rendaDeclarada"), "estadoCivilId", i(p, "idEstadoCivil"),
                "profissaoId", oc == null ? null : (int) num(s(oc, "id")), "emailPrincipal", s(p, "email"),
                "celularPrincipal", s(cel, "ddd") == null ? null : s(cel, "ddd") + s(cel, "telefone"), "endereco", addressCommon(obj(p, "endereco")));
        });
        s.r("GET", "v1/participante/meusDadosPoliticamenteExposto", c -> o("politicamenteExposto", s(c.who(), "politicamenteExposto")));
        s.r("POST", "v1/participante/meusDadosPoliticamenteExposto", c -> {
            String v = s(c.b(), "politicamenteExposto");
            if (v == null || v.isBlank()) throw new Fail(422, "Informe se é pessoa politicamente exposta.");
            c.who().addProperty("politicamenteExposto", v);
            return o("sucesso", true);
        });
        s.r("GET", "v1/participante/meusDadosBasicos", c -> {
            JsonObject p = c.who(), pl = c.planOrNull();
            return o("cpf", s(p, "cpf"), "dataNascimento", s(p, "dataNascimento"), "idade", age(s(p, "dataNascimento")),
                "idadeAposentadoria", pl == null ? 65 : i(pl, "idadeAposentadoria"), "nome", s(p, "nome"), "rendaDeclarada", String.valueOf(d(p, "rendaDeclarada")), "sexo", s(p, "sexo"));
        });

        // ---- notifications, reminders, banners, messages
        s.r("GET", "v1/participante/minhasNotificacoes", c -> list(c.who(), "notificacoes"));
        s.r("POST", "v1/participante/notificacao/lida", c -> {
            JsonObject n = find(list(c.who(), "notificacoes"), "id", c.anyInt("notificacaoId"));
            if (n == null) throw new Fail(404, "Notificação não encontrada.");
            n.addProperty("lida", true);
            return o("sucesso", true);
        });
        s.r("GET", "v1/features/inicio/pri/lembrete-prioritario", c -> {
            for (JsonObject x : objs(list(c.who(), "lembretes")))
                if (!b(x, "lido") && !b(x, "adiado"))
                    return o("lembretePri", o("id", i(x, "id"), "titulo", s(x, "titulo"), "mensagem", s(x, "mensagem"), "imagem", o("codigo", i(x, "imagem")),
                        "acoes", arr(o("acao", appLink(s(x, "acao")), "nome", "Ver agora", "tipo", "primario", "obrigatorio", b(x, "obrigatorio")),
                            o("acao", "lembrar_mais_tarde", "nome", "Lembrar depois", "tipo", "secundario", "obrigatorio", false))));
            return o("lembretePri", null);
        });
        for (String[] k : new String[][]{{"lido", "lido"}, {"lembrar-mais-tarde", "adiado"}})
            s.r("POST", "v1/features/inicio/pri/lembretes/{id}/" + k[0], c -> {
                JsonObject x = find(list(c.who(), "lembretes"), "id", c.p("id"));
                if (x == null) throw new Fail(404, "Lembrete não encontrado.");
                x.addProperty(k[1], true);
                if (k[1].equals("adiado")) x.addProperty("lido", false); // the app marks it read before it postpones it
                return o("sucesso", true);
            });
        s.r("GET", "v2/features/inicio/banners/{cpf}", c -> {
            c.who();
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(catalog("banners"))) {
                if (today().isBefore(date(s(x, "dataInicio"))) || today().isAfter(date(s(x, "dataFim")))) continue;
                JsonObject y = x.deepCopy();
                obj(y, "imagem").addProperty("urlAssinada", fileUrl(s(obj(x, "imagem"), "urlAssinada")));
                a.add(y);
            }
            return o("banners", a);
        });
        s.r("POST", "v1/notificacoes", c -> S.sent("email-texto", c));
        s.open("POST", "v1/features/analytics/rd-station", c -> S.sent("rd-station", c)); // also called logged out (quick simulation)
        s.r("POST", "v1/features/inicio/indicar-familiar", c -> {
            JsonObject p = c.who(), b = c.b();
            if (s(b, "nome") == null || s(b, "nome").isBlank()) throw new Fail(422, "Informe o nome do familiar.");
            if (find(catalog("grausParentesco"), "id", i(b, "idGrauParentesco")) == null) throw new Fail(422, "Grau de parentesco inválido.");
            list(p, "indicacoes").add(b);
            String code = s(p, "codigoIndicacao");
            return o("mensagem", "Olá, " + s(b, "nome") + "! " + s(p, "nome") + " indicou você para um plano de previdência. Código do Convite: " + code, "codigo", code);
        });
        s.r("POST", "v2/features/escolha-vinculo/indicacao", c -> {
            String code = s(c.b(), "codigo");
            for (JsonElement e : S.data.getAsJsonArray("participants")) {
                JsonObject p = e.getAsJsonObject();
                if (code != null && code.equalsIgnoreCase(s(p, "codigoIndicacao")))
                    return o("nomeEmpresa", s(obj(p, "empresa"), "empresa"), "nomeIndicador", s(p, "nome"));
            }
            throw new Fail(404, "Código de indicação inválido.");
        });

        // ---- learning content, questionnaires
        s.r("GET", "v1/noticia/getNoticias", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(catalog("noticias"))) if (c.q("tipoNoticia") == null || c.q("tipoNoticia").equals(s(x, "tipo"))) a.add(x);
            return a;
        });
        s.r("GET", "v1/noticia/getNoticiaDetalhe", c -> {
            JsonObject x = find(catalog("noticias"), "codigo", c.q("codigoNoticia"));
            if (x == null) throw new Fail(404, "Notícia não encontrada.");
            x.addProperty("visualizacoes", i(x, "visualizacoes") + 1);
            return x;
        });
        s.r("GET", "v1/videos", c -> o("nextPageToken", null, "videos", catalog("videos")));
        s.r("GET", "v1/features/aprenda/inicio/{cpf}", c -> {
            JsonObject p = c.who();
            return o("acqua", o("numeroAssociado", has(p, "numeroAssociado") ? i(p, "numeroAssociado") : null,
                "naoPodeAcessarMensagem", list(p, "planos").isEmpty() ? "Disponível apenas para participantes." : null, "devePedirDataNascimento", !has(p, "numeroAssociado")));
        });
        s.r("GET", "v1/features/aprenda/acqua/link-autenticado/{cpf}", c -> {
            JsonObject p = c.who();
            if (!has(p, "numeroAssociado")) throw new Fail(422, "Cadastro no clube de benefícios não encontrado.");
            return o("url", "http://127.0.0.1:" + S.port() + "/arquivos-download/clube-" + i(p, "numeroAssociado") + "?token=" + newToken());
        });
        s.r("POST", "v1/features/aprenda/acqua/cadastro/{cpf}", Routes::clubRegister);
        s.r("POST", "v1/features/escolha-vinculo/acqua/cadastro/{cpf}", Routes::clubRegister);
        s.r("GET", "v1/features/escolha-vinculo/termos-associacao-acqua/{cpf}", c -> { c.who(); return o("termosUso", cfg().get("termosClube")); });
        s.r("GET", "v1/features/escolha-vinculo/inicio", c -> o("podeContratarViaAcqua", b(cfg(), "podeContratarViaAcqua")));
        s.r("GET", "v1/features/escolha-vinculo/matricula-cooperado/{cpf}", c -> {
            JsonObject p = c.who();
            if (find(catalog("cooperativas"), "id", c.q("idCooperativa")) == null) throw new Fail(404, "Cooperativa não encontrada.");
            if (!has(p, "matricula")) throw new Fail(404, "Matrícula não encontrada nesta cooperativa.");
            return o("matricula", s(p, "matricula"));
        });
        s.r("GET", "v1/features/pre-adesao/validacao-contratacao-dependente/{idEmpresa}", c -> {
            JsonObject e = find(catalog("empresas"), "codigo", c.p("idEmpresa"));
            if (e == null) throw new Fail(404, "Empresa não encontrada.");
            if (!b(e, "permiteDependente")) throw new Fail(422, "Esta empresa não permite contratação para dependentes.");
            return o("sucesso", true);
        });
        s.r("POST", "v1/features/pre-adesao/intencao-contratar-cooprev/{cpf}", c -> { c.who().addProperty("intencaoAdesao", true); return o("sucesso", true); });
        s.r("DELETE", "v1/features/inicio/intencao-contratar-cooprev/{cpf}", c -> { c.who().addProperty("intencaoAdesao", false); return o("sucesso", true); });
        s.r("POST", "v1/features/adesao-previdencia/contratacao", c -> {
            JsonObject p = c.who(), b = c.b(), t = S.codeTokens.get(String.valueOf(s(obj(b, "adesao"), "tokenEnvelope")));
            if (t == null || !b(t, "validado")) throw new Fail(422, "Código de segurança não validado.");
            if (!s(p, "cpf").equals(digits(s(obj(b, "proponente"), "cpf")))) throw new Fail(403, "Acesso negado a dados de outro participante.");
            if (has(p, "proposta")) throw new Fail(422, "Já existe uma proposta de adesão em análise.");
            if (d(obj(b, "previdencia"), "contribuicaoMensal") < minContribution()) throw new Fail(422, String.format("A contribuição mínima é R$ %.2f.", minContribution()));
            String id = String.valueOf(100000 + RND.nextInt(900000));
            p.add("proposta", o("idProposta", id, "data", fmt(today()), "pedido", b));
            p.addProperty("intencaoAdesao", false);
            return o("idProposta", id);
        });
        s.r("DELETE", "v1/features/inicio/indicar-familiar/{codigo}", c -> {
            for (JsonObject x : objs(S.data.getAsJsonArray("participants")))
                if (c.p("codigo").equalsIgnoreCase(s(x, "codigoIndicacao"))) { c.who().addProperty("indicacaoUsada", c.p("codigo")); return o("sucesso", true); }
            throw new Fail(404, "Código de indicação inválido.");
        });
        s.r("GET", "v1/questionarios/{idQuestionario}", c -> {
            JsonObject q = find(catalog("questionarios"), "idQuestionario", c.p("idQuestionario"));
            if (q == null) throw new Fail(404, "Questionário não encontrado.");
            return o("questionario", q);
        });
        s.r("POST", "v1/resposta", c -> { list(c.who(), "respostas").add(c.body); return o("sucesso", true); });
        s.r("GET", "v1/features/questionario-seguradora/questionarios/{idQuestionario}", c -> {
            JsonObject q = find(catalog("questionariosSeguradora"), "id", c.p("idQuestionario"));
            if (q == null) throw new Fail(404, "Questionário não encontrado.");
            return o("questionario", q);
        });
        s.r("GET", "v1/angariadores", c -> o("angariadores", catalog("angariadores")));
        s.r("GET", "v1/documento/carregaArquivo", c -> {
            JsonObject d = find(catalog("documentos"), "codigoDocumento", c.q("codigoDocumento"));
            if (d == null) throw new Fail(404, "Documento não encontrado.");
            return o("nomeArquivo", s(d, "nomeArquivo"), "arquivoBase64", Base64.getEncoder().encodeToString(pdf(s(d, "nomeArquivo") + " - plano " + c.q("codigoPlano"))));
        });
        s.r("GET", "v1/arquivos/{idArquivo}", c -> o("arquivo", file(c.p("idArquivo"), "Arquivo " + c.p("idArquivo"))));
    }
}
